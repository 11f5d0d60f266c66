package browser;

/** What the page's translator script asks for: the language to translate the page into. */
public class WebpageParams {
    private String langTo;

    public WebpageParams(String langTo) {
        this.langTo = langTo;
    }

    public String getLangTo() {
        return langTo;
    }

    public void setLangTo(String langTo) {
        this.langTo = langTo;
    }
}
