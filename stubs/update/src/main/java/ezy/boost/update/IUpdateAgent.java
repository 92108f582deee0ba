// Stand-in for the ezy.boost.update library (not served by any registry here): only the members this project calls.
package ezy.boost.update;

/** Starts the download (and then the install) of the update found. */
public interface IUpdateAgent {
    void update();
}
