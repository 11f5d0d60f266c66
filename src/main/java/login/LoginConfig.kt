/*
 * Bundles the settings for a login page: the four constructor values plus fixed version, channel,
 * application id and secret constants. It hand-writes toString, hashCode and equals over the same
 * nine properties, as a data class would generate them. A new property must therefore be added to
 * all three, so that equal configs keep hashing alike.
 */
package login

import SSSss.LoginPageStyle

class LoginConfig(
    val tk: String,
    privacyUrl: String,
    agreementUrl: String,
    styleInfo: LoginPageStyle
) {
    /**
     * These fixed values are the same in every instance, so two configs can differ only by tk, the
     * two URLs and styleInfo.
     */
    val versionName: String = "1.0.0"
    val versionCode: Int = 10000
    val loginSecret: String = "YOUR_LOGIN_SECRET"
    val styleInfo: LoginPageStyle = styleInfo
    val privacyUrl: String = privacyUrl
    val agreementUrl: String = agreementUrl
    val channel: String = "huawei"
    val applicationId: String = "com.renravex.translator"

    override fun toString(): String {
        return "LoginConfig(applicationId=$applicationId, versionCode=$versionCode, versionName=$versionName, channel=$channel, " +
                "tk=$tk, privacyUrl=$privacyUrl, agreementUrl=$agreementUrl, loginSecret=$loginSecret, styleInfo=$styleInfo)"
    }

    /**
     * Folds each property in with the multiplier 31, letting Int overflow wrap; for example, after
     * applicationId's hash h, the next step gives 31 * h + 10000.
     */
    override fun hashCode(): Int {
        var result = applicationId.hashCode()
        result = 31 * result + versionCode
        result = 31 * result + versionName.hashCode()
        result = 31 * result + channel.hashCode()
        result = 31 * result + tk.hashCode()
        result = 31 * result + privacyUrl.hashCode()
        result = 31 * result + agreementUrl.hashCode()
        result = 31 * result + loginSecret.hashCode()
        result = 31 * result + styleInfo.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is LoginConfig -> return false
        }
        // Compares the same nine properties as hashCode, ending with styleInfo, which uses
        // LoginPageStyle's own equals and so compares by identity unless that class overrides it.
        return if (this.applicationId != other.applicationId) false
        else if (this.versionCode != other.versionCode) false
        else if (this.versionName != other.versionName) false
        else if (this.channel != other.channel) false
        else if (this.tk != other.tk) false
        else if (this.privacyUrl != other.privacyUrl) false
        else if (this.agreementUrl != other.agreementUrl) false
        else if (this.loginSecret != other.loginSecret) false
        else this.styleInfo == other.styleInfo
    }
}
