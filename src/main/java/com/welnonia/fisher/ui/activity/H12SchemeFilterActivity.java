/*
 * Inherits all behavior from the router's SchemeFilterActivity, adding none.
 */
package com.welnonia.fisher.ui.activity;

import com.welnonia.lib.router.SchemeFilterActivity;

public class H12SchemeFilterActivity extends SchemeFilterActivity {

}
