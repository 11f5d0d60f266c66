package analytics;

import util.ResourceStrings;

public interface StringResourceIds {
    /**
     * Each constant is looked up once, when the interface is first initialized.
     */
    String STRING_0848 = ResourceStrings.getString(2131820848);
    String STRING_1547 = ResourceStrings.getString(2131821547);
    String STRING_1047 = ResourceStrings.getString(2131821047);
    String STRING_1265 = ResourceStrings.getString(2131821265);
}
