// Stand-in for the ezy.boost.update library (not served by any registry here): only the members this project calls.
package ezy.boost.update;

/** Turns the text the checker found into an {@link UpdateInfo}. */
public interface IUpdateParser {
    UpdateInfo parse(String source) throws Exception;
}
