// Stand-in for the ezy.boost.update library (not served by any registry here): only the members this project calls.
package ezy.boost.update;

/** What a parser found: whether there is an update, its text, the apk url and md5, and how to offer it. */
public class UpdateInfo {
    public boolean hasUpdate;
    public String updateContent;
    public String url;
    public boolean isForce;
    public boolean isSilent;
    public String md5;
}
