/*
 * Connects NewLotteryActivity's annotated fields to the views in its layout and routes clicks on
 * the rules, my-prize and back views to its onClick. The constructor looks up each view by id
 * under the given root and casts it to the field's type. It keeps the clickable views so that
 * unbind can later null the fields and remove the listeners. unbind works once and throws if
 * called again.
 */
package com.ny.workstation.activity.lottery;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ny.workstation.R;

public class NewLotteryActivity_ViewBinding implements Unbinder {
  private NewLotteryActivity target;

  private View rulesView;
  private View myPrizeView;
  private View layoutBackView;

  @UiThread
  public NewLotteryActivity_ViewBinding(NewLotteryActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewLotteryActivity_ViewBinding(final NewLotteryActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field when the id is missing or the view has another
    // type.
    target.autoScrollTextView1 = Utils.findRequiredViewAsType(source, R.id.main_autoscroll_text1, "field 'autoScrollTextView1'", MyAutoScrollTextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardview_parent, "field 'cardView'", CardView.class);
    target.frequencyTextView = Utils.findRequiredViewAsType(source, R.id.frequency, "field 'frequencyTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rules, "field 'rulesBt' and method 'onClick'");
    target.rulesBt = Utils.castView(view, R.id.rules, "field 'rulesBt'", Button.class);
    rulesView = view;
    // The debouncing listener drops further clicks until the main thread has handled the first, so
    // a double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_prize, "field 'myPrizeBt' and method 'onClick'");
    target.myPrizeBt = Utils.castView(view, R.id.my_prize, "field 'myPrizeBt'", Button.class);
    myPrizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bgLinearLayout = Utils.findRequiredViewAsType(source, R.id.bg_linear, "field 'bgLinearLayout'", LinearLayout.class);
    target.cjdzImage = Utils.findRequiredViewAsType(source, R.id.cjdz_image, "field 'cjdzImage'", ImageView.class);
    // Back has no field, only a listener, so only its view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onClick'");
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLotteryActivity target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoScrollTextView1 = null;
    target.cardView = null;
    target.frequencyTextView = null;
    target.rulesBt = null;
    target.myPrizeBt = null;
    target.bgLinearLayout = null;
    target.cjdzImage = null;

    rulesView.setOnClickListener(null);
    rulesView = null;
    myPrizeView.setOnClickListener(null);
    myPrizeView = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
