/*
 * Supplies two ready-made Command objects, showToast and showDialog, each driven by the data map
 * of the Request it receives. Their execute methods return null, and the work happens in exec,
 * which shows UI on the given Context. The toast command only displays the message value. The
 * dialog command builds an AlertDialog from title, content, buttons and a canceledOutside number,
 * and reports button presses to the ResultBack as a Response carrying that button's map.
 */
package com.welnonia.lib.webview.command;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.welnonia.lib.webview.bean.Request;
import com.welnonia.lib.webview.bean.Response;
import com.welnonia.lib.webview.utils.WebUtils;

import java.util.List;
import java.util.Map;

public class LocalCommands extends Commands {
    public static Command showToastCommand() {
        return new Command() {
            @Override
            public String name() {
                return "showToast";
            }

            @Override
            public String execute(Context context, Request request) {
                // Gives no synchronous result; this command acts only through exec.
                return null;
            }

            @Override
            public void exec(Context context, Request request, ResultBack resultBack) {
                Map<String, Object> map = request.getData();
                // String.valueOf shows the text "null" when message is missing rather than
                // throwing, and resultBack is not called, so no result goes back.
                Toast.makeText(context, String.valueOf(map.get("message")), Toast.LENGTH_SHORT).show();
            }
        };
    }

    public static Command showDialogCommand() {
        return new Command() {
            @Override
            public String name() {
                return "showDialog";
            }

            @Override
            public String execute(Context context, Request request) {
                return null;
            }

            @Override
            public void exec(Context context, Request request, final ResultBack resultBack) {
                Map<String, Object> map = request.getData();
                if (WebUtils.INSTANCE.isNotNull(map)) {
                    String title = (String) map.get("title");
                    String content = (String) map.get("content");
                    int canceledBackValue = 1;
                    boolean canceledOnTouchOutside = true;
                    if (map.get("canceledOutside") != null) {
                        // The value is cast to Double and truncated to int; for example 0.0
                        // becomes 0, which later turns outside-touch cancelling off.
                        canceledBackValue = (int) ((Double) map.get("canceledOutside")).doubleValue();
                    }
                    List<Map<String, Object>> buttons = (List<Map<String, Object>>) map.get("buttons");
                    String callback = (String) map.get("callback");
                    // Nothing is shown when content is null or empty, even if a title and buttons
                    // are present.
                    if (TextUtils.isEmpty(content)) {
                        return;
                    }
                    // Only a missing key or a value of exactly 1 keeps touch-outside cancelling
                    // on; any other number, such as 2, disables it.
                    if (canceledBackValue != 1) {
                        canceledOnTouchOutside = false;
                    }

                    AlertDialog alertDialog = new AlertDialog.Builder(context)
                            .setTitle(title)
                            .setMessage(content).create();

                    alertDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
                    if (WebUtils.INSTANCE.isNotNull(buttons)) {
                        for (int i = 0; i < buttons.size(); i++) {
                            final Map<String, Object> button = buttons.get(i);
                            // A fourth or later button maps to 0, which ends the loop, so at most
                            // three buttons are added.
                            int which = getDialogButtonWhich(i);
                            if (which == 0) {
                                break;
                            }
                            alertDialog.setButton(which, (CharSequence) button.get("title"), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Only the first button (slot -1, BUTTON_POSITIVE) reports
                                    // code 1; the second and third both report -2 with the 取消
                                    // message.
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        resultBack.onResult(request, new Response(1, "", button));
                                    } else {
                                        resultBack.onResult(request, new Response(-2, "取消", button));
                                    }
                                }
                            });
                        }
                    }
                    alertDialog.show();
                }
            }

            // Indexes 0, 1 and 2 map to DialogInterface.BUTTON_POSITIVE (-1), BUTTON_NEGATIVE (-2)
            // and BUTTON_NEUTRAL (-3); any other index gives 0.
            private int getDialogButtonWhich(int i) {
                switch (i) {
                    case 0:
                        return -1;
                    case 1:
                        return -2;
                    case 2:
                        return -3;
                }
                return 0;
            }
        };
    }
}
