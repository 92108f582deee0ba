// Stand-in for the JPush Android SDK (not served by any registry here; the real one needs its native core and a device): only the members this project calls.
package cn.jpush.android.api;

/** The result of a push command. */
public class CmdMessage {
}
