// Stand-in for the com.ms.banner library (not served by any registry here): only the members this project calls.
package com.ms.banner.listener;

import java.util.List;

public interface OnBannerClickListener {
    void onBannerClick(List<Object> datas, int position);
}
