/*
 * Builds one shared HashMap of voice-language entries at class initialization. Each entry comes
 * from VoiceLangUtils.toVoiceLangPair and four strings: a language tag, a prompt, a display name
 * and a second language code. For example, en has the prompt "Keep holding while speaking, release
 * to get translation" and the name "English". hashMapOf inserts the pairs in the order written,
 * but HashMap iteration does not follow that order, so code that lists languages from this map
 * gets no stable sequence.
 */
package common;

import voice.VoiceLangUtils;

import com.renravex.translator.service.background.VoiceLangeData;

import java.util.HashMap;

import kotlin.collections.MapsKt;

/**
 * The field is a plain mutable HashMap created once. Entries added or removed through it are seen
 * by every user of the class.
 */
public final class LanguageTable {
    /**
     * Two calls share the tag zh-CHS with the same prompt and name and differ only in the last
     * code, zh versus zh-CN. If toVoiceLangPair gives them equal keys, hashMapOf keeps the later
     * pair, so the zh-CN value replaces the zh one. Some tags differ from their last code, as
     * zh-TWN comes with zh-TW and ar-SA with ar, so lookups must use whichever form the pair keys
     * hold. Adding a language means adding one more pair here with all four strings.
     */
    public static final HashMap<String, VoiceLangeData> LANGUAGES = MapsKt.hashMapOf(VoiceLangUtils.toVoiceLangPair("zh-CHS",
            "\u6309\u4f4f\u4e0b\u65b9\u8bf4\u8bdd\uff0c\u677e\u5f00\u7ffb\u8bd1",
            "\u4e2d\u6587\uff08\u7b80\u4f53\uff09", "zh"),
            VoiceLangUtils.toVoiceLangPair("zh-TWN", "\u6309\u4f4f\u4e0b\u65b9\u8aaa\u8a71\uff0c\u9b06\u958b\u7ffb\u8b6f",
            "\u4e2d\u6587\uff08\u7e41\u4f53\uff09", "zh-TW"),
            VoiceLangUtils.toVoiceLangPair("zh-CHS", "\u6309\u4f4f\u4e0b\u65b9\u8bf4\u8bdd\uff0c\u677e\u5f00\u7ffb\u8bd1",
            "\u4e2d\u6587\uff08\u7b80\u4f53\uff09", "zh-CN"),
            VoiceLangUtils.toVoiceLangPair("en", "Keep holding while speaking, release to get translation", "English", "en"),
            VoiceLangUtils.toVoiceLangPair("ja", "\u62bc\u3057\u305f\u307e\u307e\u8a71\u3057\u3001\u96e2\u3057\u3066\u7ffb\u8a33",
            "\u65e5\u672c\u8a9e", "ja"),
            VoiceLangUtils.toVoiceLangPair("ko",
            "\ud558\ub2e8\uc744 \ub204\ub974\uace0 \ub9d0\ud558\uc138\uc694, \ub193\uc73c\uba74 \ubc88\uc5ed",
            "\ud55c\uc5b4", "ko"),
            VoiceLangUtils.toVoiceLangPair("de", "Halten Sie zum Sprechen gedr\u00fcckt, loslassen zum \u00dcbersetzen", "\u5fb7\u8bed",
            "de"),
            VoiceLangUtils.toVoiceLangPair("pl", "Przytrzymaj, aby m\u00f3wi\u0107, zwolnij, aby przet\u0142umaczy\u0107",
            "\u6ce2\u5170\u8bed", "pl"),
            VoiceLangUtils.toVoiceLangPair("ru",
            "\u0423\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0439\u0442\u0435 \u0434\u043b\u044f \u0440\u0430\u0437\u0433\u043e\u0432\u043e\u0440\u0430, \u043e\u0442\u043f\u0443\u0441\u0442\u0438\u0442\u0435 \u0434\u043b\u044f \u043f\u0435\u0440\u0435\u0432\u043e\u0434\u0430",
            "\u4fc4\u8bed", "ru"),
            VoiceLangUtils.toVoiceLangPair("fr", "Maintenez pour parler, rel\u00e2chez pour traduire", "\u6cd5\u8bed", "fr"),
            VoiceLangUtils.toVoiceLangPair("tl", "Pindutin para magsalita, bitawan para isalin", "\u83f2\u5f8b\u5bbe\u8bed", "tl"),
            VoiceLangUtils.toVoiceLangPair("da", "Hold for at tale, slip for at overs\u00e6tte", "\u4e39\u9ea6\u8bed", "da"),
            VoiceLangUtils.toVoiceLangPair("nl", "Houd ingedrukt om te spreken, laat los om te vertalen", "\u8377\u5170\u8bed", "nl"),
            VoiceLangUtils.toVoiceLangPair("cs", "Podr\u017ete pro mluven\u00ed, uvoln\u011bte pro p\u0159eklad", "\u6377\u514b\u8bed",
            "cs"),
            VoiceLangUtils.toVoiceLangPair("hr", "Dr\u017eite za govor, otpustite za prijevod", "\u514b\u7f57\u5730\u4e9a\u8bed", "hr"),
            VoiceLangUtils.toVoiceLangPair("lo",
            "\u0e81\u0ebb\u0e94\u0e84\u0ec9\u0eb2\u0e87\u0ec0\u0e9e\u0eb7\u0ec8\u0ead\u0ec0\u0ea7\u0ebb\u0ec9\u0eb2, \u0e9b\u0ec8\u0ead\u0e8d\u0ec0\u0e9e\u0eb7\u0ec8\u0ead\u0ec1\u0e9b",
            "\u8001\u631d\u8bed", "lo"),
            VoiceLangUtils.toVoiceLangPair("ro", "\u021aine\u021bi ap\u0103sat pentru a vorbi, elibera\u021bi pentru a traduce",
            "\u7f57\u9a6c\u5c3c\u4e9a\u8bed", "ro"),
            VoiceLangUtils.toVoiceLangPair("ms", "Tahan untuk bercakap, lepaskan untuk menterjemah", "\u9a6c\u6765\u8bed", "ms"),
            VoiceLangUtils.toVoiceLangPair("bn",
            "\u0995\u09a5\u09be \u09ac\u09b2\u09a4\u09c7 \u099a\u09be\u09aa\u09c1\u09a8, \u0985\u09a8\u09c1\u09ac\u09be\u09a6 \u0995\u09b0\u09a4\u09c7 \u099b\u09be\u09a1\u09bc\u09c1\u09a8",
            "\u5b5f\u52a0\u62c9\u8bed", "bn"),
            VoiceLangUtils.toVoiceLangPair("pt", "Mantenha pressionado para falar, solte para traduzir", "\u8461\u8404\u7259\u8bed", "pt"),
            VoiceLangUtils.toVoiceLangPair("ar-SA",
            "\u0627\u0636\u063a\u0637 \u0644\u0644\u062d\u062f\u064a\u062b\u060c \u0623\u0641\u0644\u062a \u0644\u0644\u062a\u0631\u062c\u0645\u0629",
            "\u963f\u62c9\u4f2f\u8bed", "ar"),
            VoiceLangUtils.toVoiceLangPair("sv", "H\u00e5ll f\u00f6r att tala, sl\u00e4pp f\u00f6r att \u00f6vers\u00e4tta",
            "\u745e\u5178\u8bed", "sv"),
            VoiceLangUtils.toVoiceLangPair("th",
            "\u0e01\u0e14\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e1e\u0e39\u0e14 \u0e1b\u0e25\u0e48\u0e2d\u0e22\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e41\u0e1b\u0e25",
            "\u6cf0\u8bed", "th"),
            VoiceLangUtils.toVoiceLangPair("tr",
            "Konu\u015fmak i\u00e7in bas\u0131l\u0131 tutun, \u00e7evirmek i\u00e7in b\u0131rak\u0131n",
            "\u571f\u8033\u5176\u8bed", "tr"),
            VoiceLangUtils.toVoiceLangPair("es", "Mant\u00e9n pulsado para hablar, suelta para traducir", "\u897f\u73ed\u7259\u8bed", "es"),
            VoiceLangUtils.toVoiceLangPair("it", "Tieni premuto per parlare, rilascia per tradurre", "\u610f\u5927\u5229\u8bed", "it"),
            VoiceLangUtils.toVoiceLangPair("hi",
            "\u092c\u094b\u0932\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0926\u092c\u093e\u090f\u0902, \u0905\u0928\u0941\u0935\u093e\u0926 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u091b\u094b\u0921\u093c\u0947\u0902",
            "\u5370\u5730\u8bed", "hi"),
            VoiceLangUtils.toVoiceLangPair("vi", "Nh\u1ea5n gi\u1eef \u0111\u1ec3 n\u00f3i, th\u1ea3 ra \u0111\u1ec3 d\u1ecbch",
            "\u8d8a\u5357\u8bed", "vi"));
}
