/*
 * Shows a modal agreement prompt whose body text turns two bracketed document titles into tappable
 * spans. Each span opens an in-app page through AppLinks, passing a bundle with a url and a title.
 * The constructor stores a string resource in vipServiceUrl and blocks cancellation. onCreate
 * inflates the layout and finds the text view and the two buttons. The dialog lifecycle runs
 * onStart after onCreate, so those view fields are set before onStart builds the spans and
 * attaches the button listeners.
 */
package agreement;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.mobile.auth.R;

import app.home.AppLinks;
import com.base.subscribe.bean.ProductEntity;
import app.widget.ClickListener;
import ESEs.ActionClickListener;
import ESEs.DispatchClickListener;

/**
 * 隐私政策与协议弹窗
 */
public final class AgreementDialog extends Dialog {

  public AppCompatTextView contentView;
  public AppCompatTextView cancelButton;
  public AppCompatTextView confirmButton;
  public AgreementListener callback;
  public ProductEntity product;
  public String agreementInfo;
  public String vipServiceUrl;
  /** The host dialog's theme; this dialog keeps its own style. */
  public int themeStyle;

  public interface AgreementListener {
    void onAgree();

    void onDisagree();
  }

  public AgreementDialog(@NonNull Context context) {
    // The two-argument Dialog constructor applies the given theme resource to the dialog window.
    super(context, 2131886481);
    vipServiceUrl = context.getResources().getString(2131820700);
    // With both flags off, neither a touch outside the dialog nor the back key dismisses it.
    setCanceledOnTouchOutside(false);
    setCancelable(false);
  }

  /**
   * Runs the base setup first and then stores the product and the callback; the one-argument
   * constructor leaves both null.
   */
  public AgreementDialog(@NonNull Context context, ProductEntity product, AgreementListener callback) {
    this(context);
    this.product = product;
    this.callback = callback;
  }

  public String getString(int resId) {
    return getContext().getString(resId);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131493115);
    contentView = findViewById(R.id.content);
    cancelButton = findViewById(R.id.cancel_text);
    confirmButton = findViewById(R.id.confirm_text);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Each title is wrapped in full-width book-title brackets, so a 4-character name gives a
    // 6-character span target.
    final String title_1 = "《" + getContext().getString(2131820735) + "》";
    final String title_2 = "《" + getContext().getString(2131821268) + "》";
    String content = getContext().getString(2131820575, title_1, title_2);

    SpannableString spannableString = new SpannableString(content);
    // Span ranges come from the first occurrence of each bracketed title in the formatted text, so
    // the format resource must produce both titles. A 6-character title found at index 10 gets the
    // span [10, 16).
    int start_1 = content.indexOf(title_1);
    int start_2 = content.indexOf(title_2);
    int length_1 = title_1.length();
    int length_2 = title_2.length();
    ClickListener clickSpan_1 = new ClickListener() {
      @Override
      public void onClick(@NonNull View widget) {
        Bundle bundle = new Bundle();
        bundle.putString("url", getContext().getResources().getString(2131820700));
        bundle.putString("title", getContext().getString(2131820735));
        AppLinks.Starter.Companion.start(getContext(), bundle);
      }
    };
    ClickListener clickSpan_2 = new ClickListener() {
      @Override
      public void onClick(@NonNull View widget) {
        Bundle bundle = new Bundle();
        bundle.putString("url", getContext().getResources().getString(2131821659));
        bundle.putString("title", getContext().getString(2131821268));
        AppLinks.Starter.Companion.start(getContext(), bundle);
      }
    };
    spannableString.setSpan(clickSpan_1, start_1, start_1 + length_1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(clickSpan_2, start_2, start_2 + length_2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    contentView.setText(spannableString);
    // Without LinkMovementMethod the text view would not route taps on the spans to their onClick
    // handlers.
    contentView.setMovementMethod(LinkMovementMethod.getInstance());

    cancelButton.setOnClickListener(new DispatchClickListener(this, 6));

    confirmButton.setOnClickListener(new ActionClickListener(this, 4));
  }
}
