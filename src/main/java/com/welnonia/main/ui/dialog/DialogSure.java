/*
 * Builds one-off confirmation, notice, picker and info dialogs: each call creates a new Dialog
 * from a layout resource, wires its buttons and shows it at once. Instance methods report taps
 * through two listener fields. onPopClickListenner receives onConfig or onCancle, and
 * onListSelectListenner receives a day number, so the field a dialog uses must be set before the
 * user taps. Every button handler dismisses its dialog before making any listener call. Centered
 * dialogs use the msg_dialog style, bottom sheets reconfigure the window of a plain Dialog, and
 * the static pay-type method takes its own listener instead of the fields.
 */
package com.welnonia.main.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.welnonia.main.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.weigan.loopview.LoopView;
import com.zrq.spanbuilder.Spans;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class DialogSure {
    /**
     * Read only when a button is tapped, not when the dialog is built, so a listener assigned
     * after show() still receives the callback.
     */
    OnPopClickListenner onPopClickListenner;
    /**
     * Used only by dialogChooseDay's OK button and read at tap time, like the field above.
     */
    OnListSelectListenner onListSelectListenner;

    public void setOnPopClickListenner(OnPopClickListenner onPopClickListenner) {
        this.onPopClickListenner = onPopClickListenner;
    }

    public OnPopClickListenner getOnPopClickListenner() {
        return onPopClickListenner;
    }

    public OnListSelectListenner getOnListSelectListenner() {
        return onListSelectListenner;
    }

    public void setOnListSelectListenner(OnListSelectListenner onListSelectListenner) {
        this.onListSelectListenner = onListSelectListenner;
    }

    /**
     * 带密码的确认弹窗
     *
     * @param context
     */
    public void dialogWithPwdSure(Context context, String tel, String pwd) {
        // Only tel appears in the text; both lines use text size 17, and the second line shows its
        // trailing phrase in the blue color resource.
        Dialog dialog = new Dialog(context, R.style.msg_dialog);
        dialog.setContentView(R.layout.dialog_reset_pwd);

        TextView txtTel = dialog.findViewById(R.id.txt_tel);
        TextView txtPwdTip = dialog.findViewById(R.id.txt_pwd_tip);

        txtTel.setText(Spans.builder().text("确定重置该船员账号" + tel + "的登录密码？", 17, context.getResources().getColor(R.color.black_454545)).build());
        txtPwdTip.setText(Spans.builder().text("重置后登录密码将默认为", 17, context.getResources().getColor(R.color.black_454545))
                .text("账号的后六位", 17, context.getResources().getColor(R.color.blue)).build());

        TextView txtOk = dialog.findViewById(R.id.txy_ok);
        TextView txtCancel = dialog.findViewById(R.id.txy_cancle);

        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes first, so the dialog is already closing when the listener runs;
                // the same order is kept in every handler below.
                dialog.dismiss();
                onPopClickListenner.onConfig();
            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onPopClickListenner.onCancle();
            }
        });

        dialog.show();
    }

    /**
     * 确认实名
     *
     * @param context
     */
    public void dialogWithAttestation(Context context) {
        // Same two-button wiring as dialogWithPwdSure, with all text coming from the layout
        // itself.
        Dialog dialog = new Dialog(context, R.style.msg_dialog);
        dialog.setContentView(R.layout.dialog_attestation);
        TextView txtOk = dialog.findViewById(R.id.txy_ok);
        TextView txtCancel = dialog.findViewById(R.id.txy_cancle);

        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onPopClickListenner.onConfig();
            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onPopClickListenner.onCancle();
            }
        });

        dialog.show();
    }

    /**
     * 确认退出
     *
     * @param context
     */
    public void dialogWithOutLine(Context context) {
        Dialog dialog = new Dialog(context, R.style.msg_dialog);
        dialog.setContentView(R.layout.dialog_out);
        TextView txtOk = dialog.findViewById(R.id.txy_ok);
        TextView txtCancel = dialog.findViewById(R.id.txy_cancle);

        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onPopClickListenner.onConfig();
            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onPopClickListenner.onCancle();
            }
        });

        dialog.show();
    }

    /**
     * 查看规则
     *
     * @param context
     */
    public void dialogWithRule(Context context) {
        Dialog dialog = new Dialog(context, R.style.msg_dialog);
        // Only an OK button is wired, so only onConfig can be reported; the default cancelable
        // dialog can still be closed with the back key, and that produces no callback.
        dialog.setContentView(R.layout.dialog_rule);
        TextView txtOk = dialog.findViewById(R.id.txy_ok);

        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onPopClickListenner.onConfig();
            }
        });

        dialog.show();
    }

    /**
     * 选择性别
     *
     * @param context
     */
    public void dialogWithSex(Context context) {
        // No theme argument is passed here; the window is turned into a bottom sheet instead, with
        // bottom gravity, the slide animation style and an empty ColorDrawable as a transparent
        // background.
        final Dialog dialog = new Dialog(context);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_animstyle);
        window.setBackgroundDrawable(new ColorDrawable());

        //隐藏标题分割线
        try {
            // Looks up the platform title divider by resource name; when no view matches, the null
            // check skips it, and any exception is only logged.
            int dividerID = context.getResources().getIdentifier("android:id/titleDivider", null, null);
            View divider = dialog.findViewById(dividerID);
            if (divider != null)
                divider.setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }

        LayoutInflater factory = LayoutInflater.from(context);
        View contentView = factory.inflate(R.layout.dialog_edt_sex, null);
        TextView txtMan = contentView.findViewById(R.id.txt_man);
        TextView txtWomen = contentView.findViewById(R.id.txt_women);
        TextView txtCancel = contentView.findViewById(R.id.txt_cancle);

        // Man is reported as onConfig and woman as onCancle, so callers tell the choice apart by
        // which callback fires.
        txtMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onPopClickListenner.onConfig();
            }
        });
        txtWomen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onPopClickListenner.onCancle();
            }
        });

        // Cancel only dismisses, so no listener hears about this choice.
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Takes the cancel button's params object, so that button's parent must be a LinearLayout
        // or the cast throws. The object is widened to full screen width and then the same
        // instance is set on the root view.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) txtCancel.getLayoutParams();
        params.width = ScreenUtils.getScreenWidth();

        contentView.setLayoutParams(params);
        window.setContentView(contentView);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * 使用提示
     *
     * @param info
     */
    public void dialogWithUseTip(Context context, String title, String info) {
        Dialog dialog = new Dialog(context, R.style.msg_dialog);
        dialog.setContentView(R.layout.dialog_common);
        TextView txtOk = dialog.findViewById(R.id.txy_ok);
        TextView txtCancel = dialog.findViewById(R.id.txy_cancle);
        TextView txtTitle = dialog.findViewById(R.id.txt_title);
        TextView txtInfo = dialog.findViewById(R.id.txt_info);
        ScrollView scrollView = dialog.findViewById(R.id.scrollView);
        // The scroll area is capped at 80% of screen width and 70% of screen height. For a
        // 1080×2340 px screen that gives 1080*8/10 = 864 by 2340*7/10 = 1638. The multiplication
        // comes before the division, so the integer result is truncated only once.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
        params.width = ScreenUtils.getScreenWidth() * 8 / 10;
        params.height = ScreenUtils.getScreenHeight() * 7 / 10;
        scrollView.setLayoutParams(params);

        txtTitle.setText(title);
        txtInfo.setText(info);
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onPopClickListenner.onConfig();
            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onPopClickListenner.onCancle();
            }
        });

        // Neither outside taps nor the back key close this dialog, so closing it through the UI
        // always goes through one of the two buttons and its callback.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    public void dialogWithCommon(Context context, String title, String info) {
        Dialog dialog = new Dialog(context, R.style.msg_dialog);
        dialog.setContentView(R.layout.dialog_common);
        TextView txtOk = dialog.findViewById(R.id.txy_ok);
        TextView txtCancel = dialog.findViewById(R.id.txy_cancle);
        TextView txtTitle = dialog.findViewById(R.id.txt_title);
        TextView txtInfo = dialog.findViewById(R.id.txt_info);
        // Same layout as dialogWithUseTip, but only the text view width is capped at 80% of the
        // screen, with no height limit. The dialog also stays cancelable, and a back-key cancel
        // produces no callback.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) txtInfo.getLayoutParams();
        params.width = ScreenUtils.getScreenWidth() * 8 / 10;
        txtInfo.setLayoutParams(params);

        txtTitle.setText(title);
        txtInfo.setText(info);
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onPopClickListenner.onConfig();
            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onPopClickListenner.onCancle();
            }
        });

        dialog.show();
    }

    /**
     * 选择日期
     *
     * @param context
     */
    public void dialogChooseDay(Context context, String day) {
        // Bottom-sheet window setup identical to dialogWithSex.
        final Dialog dialog = new Dialog(context);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_animstyle);
        window.setBackgroundDrawable(new ColorDrawable());

        //隐藏标题分割线
        try {
            // Unlike dialogWithSex there is no null check, so a missing divider raises a
            // NullPointerException that the catch logs and ignores.
            int dividerID = context.getResources().getIdentifier("android:id/titleDivider", null, null);
            View divider = dialog.findViewById(dividerID);
            divider.setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }

        LayoutInflater factory = LayoutInflater.from(context);
        View contentView = factory.inflate(R.layout.dialog_choose_day, null);
        LoopView loopView = contentView.findViewById(R.id.loopView1);
        TextView txtTime = contentView.findViewById(R.id.txt_time);

        List<String> lists = new ArrayList<>();

        // The first four characters of day are taken as the year and the next two as the month; a
        // string shorter than 6 characters throws before any dialog is shown.
        String year = day.substring(0, 4);
        String month = day.substring(4, 6);
        txtTime.setText(year + "年" + month + "月");


        // Stays at 31 when day cannot be parsed, so the picker still lists 31 entries.
        int iDay = 31;
        Calendar a = new GregorianCalendar();
        // A fixed English locale keeps parsing independent of the device locale. parse(String)
        // reads only the leading yyyyMM and ignores any trailing characters.
        SimpleDateFormat format = new SimpleDateFormat("", Locale.ENGLISH);
        format.applyPattern("yyyyMM");

        try {
            a.setTime(format.parse(day));
            // getActualMaximum(Calendar.DATE) gives the length of the parsed month, accounting for
            // leap years; a 30-day month yields labels 1日 to 30日.
            iDay = a.getActualMaximum(Calendar.DATE);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Position i gets the label i+1 followed by 日, so the first item stands for day 1.
        for (int i = 0; i < iDay; i++) {
            lists.add((i + 1) + "日");
        }

        loopView.setNotLoop();

        loopView.setItems(lists);
        loopView.setTextSize(20);

        TextView txtCancel = contentView.findViewById(R.id.txt_cancle);
        TextView txtOk = contentView.findViewById(R.id.txt_ok);

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Adding 1 turns the selected position back into the day shown on its label, for
                // example position 14 becomes 15.
                onListSelectListenner.onSelect(loopView.getSelectedItem() + 1);
            }
        });

        // Same shared-params width trick as in dialogWithSex; the cancel button's parent must be a
        // LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) txtCancel.getLayoutParams();
        params.width = ScreenUtils.getScreenWidth();
        contentView.setLayoutParams(params);
        window.setContentView(contentView);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Single-button variant: only onConfig is reported, and a back-key cancel gives no callback.
     */
    public void dialogWithOk(Context context, String title, String info) {
        Dialog dialog = new Dialog(context, R.style.msg_dialog);
        dialog.setContentView(R.layout.dialog_with_ok);
        TextView txtOk = dialog.findViewById(R.id.txy_ok);
        TextView txtTitle = dialog.findViewById(R.id.txt_title);
        TextView txtInfo = dialog.findViewById(R.id.txt_info);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) txtInfo.getLayoutParams();
        params.width = ScreenUtils.getScreenWidth() * 8 / 10;
        txtInfo.setLayoutParams(params);

        txtTitle.setText(title);
        txtInfo.setText(info);
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onPopClickListenner.onConfig();
            }
        });

        dialog.show();
    }

    /**
     * 充值方式改变
     *
     * @param context
     */
    public static void dialogWithPayTypeChange(Context context, String content, @DrawableRes int drawable, DialogInterface.OnClickListener listener) {
        // Returns without showing when the Activity is finishing or destroyed, because adding a
        // window for such an Activity can throw. Other context types skip this check.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        final Dialog dialog = new Dialog(context, R.style.msg_dialog);
        dialog.setContentView(R.layout.dialog_with_pay_type_change);

        TextView tvContent = dialog.findViewById(R.id.tv_content);
        tvContent.setText(content);

        // setCompoundDrawables draws nothing for a drawable with empty bounds, so the intrinsic
        // size is set first; the icon sits to the right of the text.
        Drawable right = context.getResources().getDrawable(drawable);
        right.setBounds(0, 0, right.getIntrinsicWidth(), right.getIntrinsicHeight());
        tvContent.setCompoundDrawables(null, null, right, null);

        dialog.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            dialog.dismiss();
            // Reports BUTTON_POSITIVE through the listener passed in; img_close only dismisses,
            // with no callback.
            listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        });

        dialog.findViewById(R.id.img_close).setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Width is set to three quarters of the screen on the attributes object before show(), for
        // example 1080 px gives 810 px.
        dialog.getWindow().getAttributes().width = ScreenUtils.getScreenWidth() * 3 / 4;
        dialog.show();
    }

    /**
     * onConfig is the positive or first choice and onCancle the negative or second; in
     * dialogWithSex they stand for man and woman.
     */
    public interface OnPopClickListenner {
        void onConfig();

        void onCancle();
    }

    /**
     * pos is the 1-based day number chosen in dialogChooseDay.
     */
    public interface OnListSelectListenner {
        void onSelect(int pos);
    }

}
