/*
 * Maps lowercase language codes to speech voice names, filled once in the constructor and
 * reachable through a lazily created shared instance. Most keys are two-letter codes; Chinese also
 * has region-qualified keys. Each value starts with a language-region prefix followed by a voice
 * name, so the region comes from the table rather than from the caller.
 */
package voice;

import java.util.HashMap;

public final class VoiceCatalog {

    /**
     * Lookups are exact and case-sensitive: zh-hk finds the Hong Kong voice but zh-HK returns
     * null, as does any language missing from the table. The map is public and mutable, and
     * HashMap does no locking of its own.
     */
    public final HashMap<String, String> voices = new HashMap<String, String>();

    /**
     * The nested holder class is initialized on first access to instance, so the shared catalog is
     * built lazily and just once, with the class loader making that thread-safe.
     */
    public static final class Holder {
        public static final VoiceCatalog instance = new VoiceCatalog();
    }

    /**
     * Adds 77 entries, all with distinct keys, so no later put overwrites an earlier one.
     */
    public VoiceCatalog() {
        // 支持的语音集合 每种语言只准备了一个语音
        voices.put("af", "af-ZA-AdriNeural2");
        voices.put("am", "am-ET-MekdesNeural2");
        voices.put("ar", "ar-AE-FatimaNeural");
        voices.put("az", "az-AZ-BanuNeural2");
        voices.put("bg", "bg-BG-KalinaNeural");
        voices.put("bn", "bn-BD-PradeepNeural2");
        voices.put("bs", "bs-BA-VesnaNeural2");
        voices.put("ca", "ca-ES-AlbaNeural");
        voices.put("cs", "cs-CZ-VlastaNeural");
        voices.put("cy", "cy-GB-NiaNeural2");
        voices.put("da", "da-DK-ChristelNeural");
        voices.put("de", "de-DE-AmalaNeural");
        voices.put("el", "el-GR-AthinaNeural");
        // English resolves to a British-region voice, so an en lookup cannot return a US voice
        // from this table.
        voices.put("en", "en-GB-AbbiNeural");
        voices.put("es", "es-ES-ElviraNeural");
        voices.put("et", "et-EE-AnuNeural2");
        voices.put("eu", "eu-ES-AinhoaNeural2");
        voices.put("fa", "fa-IR-DilaraNeural2");
        voices.put("fi", "fi-FI-NooraNeural");
        voices.put("fr", "fr-FR-BrigitteNeural");
        voices.put("ga", "ga-IE-OrlaNeural2");
        voices.put("gl", "gl-ES-SabelaNeural2");
        voices.put("gu", "gu-IN-DhwaniNeural");
        voices.put("he", "he-IL-HilaNeural");
        voices.put("hi", "hi-IN-SwaraNeural");
        voices.put("hr", "hr-HR-GabrijelaNeural");
        voices.put("hu", "hu-HU-NoemiNeural");
        voices.put("hy", "hy-AM-AnahitNeural2");
        voices.put("id", "id-ID-GadisNeural");
        voices.put("is", "is-IS-GudrunNeural2");
        voices.put("it", "it-IT-ElsaNeural");
        voices.put("ja", "ja-JP-NanamiNeural");
        voices.put("jv", "jv-ID-SitiNeural2");
        voices.put("ka", "ka-GE-EkaNeural2");
        voices.put("kk", "kk-KZ-DauletNeural2");
        voices.put("km", "km-KH-SreymomNeural2");
        voices.put("kn", "kn-IN-SapnaNeural2");
        voices.put("ko", "ko-KR-JiMinNeural");
        voices.put("lo", "lo-LA-KeomanyNeural2");
        voices.put("lt", "lt-LT-OnaNeural2");
        voices.put("lv", "lv-LV-EveritaNeural2");
        voices.put("mk", "mk-MK-MarijaNeural2");
        voices.put("ml", "ml-IN-SobhanaNeural2");
        voices.put("mn", "mn-MN-YesuiNeural2");
        voices.put("mr", "mr-IN-AarohiNeural");
        voices.put("ms", "ms-MY-YasminNeural");
        voices.put("mt", "mt-MT-GraceNeural2");
        voices.put("my", "my-MM-NilarNeural2");
        voices.put("nb", "nb-NO-IselinNeural");
        voices.put("ne", "ne-NP-HemkalaNeural2");
        voices.put("nl", "nl-NL-ColetteNeural");
        voices.put("pl", "pl-PL-AgnieszkaNeural");
        voices.put("ps", "ps-AF-LatifaNeural2");
        // Portuguese likewise maps to the Portugal region, not Brazil.
        voices.put("pt", "pt-PT-FernandaNeural");
        voices.put("ro", "ro-RO-AlinaNeural");
        voices.put("ru", "ru-RU-DariyaNeural");
        voices.put("si", "si-LK-ThiliniNeural2");
        voices.put("sk", "sk-SK-ViktoriaNeural");
        voices.put("sl", "sl-SI-PetraNeural");
        voices.put("so", "so-SO-UbaxNeural2");
        voices.put("sq", "sq-AL-AnilaNeural2");
        voices.put("sr", "sr-RS-SophieNeural2");
        voices.put("su", "su-ID-TutiNeural2");
        voices.put("sv", "sv-SE-HilleviNeural");
        voices.put("sw", "sw-KE-ZuriNeural2");
        voices.put("ta", "ta-IN-PallaviNeural");
        voices.put("te", "te-IN-ShrutiNeural");
        voices.put("th", "th-TH-AcharaNeural");
        voices.put("tr", "tr-TR-EmelNeural");
        voices.put("uk", "uk-UA-PolinaNeural");
        voices.put("ur", "ur-IN-GulNeural");
        voices.put("uz", "uz-UZ-MadinaNeural2");
        voices.put("vi", "vi-VN-HoaiMyNeural");
        // Plain zh picks a mainland voice; callers wanting Hong Kong or Taiwan must pass the
        // region-qualified keys below.
        voices.put("zh", "zh-CN-XiaochenNeural");
        voices.put("zh-hk", "zh-HK-HiuGaaiNeural");
        voices.put("zh-tw", "zh-TW-HsiaoChenNeural");
        // The last entry; a lookup for any code not added above returns null.
        voices.put("zu", "zu-ZA-ThandoNeural2");
    }

}
