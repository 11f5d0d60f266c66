/*
 * Each constant is resolved through AppResources.getString once, when the interface is first
 * initialized, so later resource or locale changes do not reach these values.
 */
package analytics;

import com.renravex.translator.R;
import util.AppResources;

public interface StringResourceIds {
    String STRING_0848 = AppResources.getString(2131820848);
    String STRING_1547 = AppResources.getString(2131821547);
    String STRING_1047 = AppResources.getString(2131821047);
    String STRING_1265 = AppResources.getString(2131821265);
    String NET_ERROR = AppResources.getString(R.string.repo_net_error);
    String NET_EXCEPTION = AppResources.getString(R.string.repo_net_exception);
    String UNKNOWN = AppResources.getString(R.string.repo_unknown_error);
    String TRANS_CONTENT_NULL = AppResources.getString(R.string.repo_trans_content_null);
}
