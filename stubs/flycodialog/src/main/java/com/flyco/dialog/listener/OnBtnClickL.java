// Stand-in for the FlycoDialog library by H07000223 (not served by any registry here): only the members this project calls.
package com.flyco.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}
