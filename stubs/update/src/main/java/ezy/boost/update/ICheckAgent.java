// Stand-in for the ezy.boost.update library (not served by any registry here): only the members this project calls.
package ezy.boost.update;

/** Receives what an {@link IUpdateChecker} found. */
public interface ICheckAgent {
    void setInfo(String info);
}
