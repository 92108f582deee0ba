// Stand-in for the ezy.boost.update library (not served by any registry here): only the members this project calls.
package ezy.boost.update;

/** Fetches the update information for a url and hands it to {@link ICheckAgent#setInfo(String)}. */
public interface IUpdateChecker {
    void check(ICheckAgent agent, String url);
}
