// Stand-in for the ezy.boost.update library (not served by any registry here): only the members this project calls.
package ezy.boost.update;

/** Asks the user about an available update; calls {@link IUpdateAgent#update()} to go on. */
public interface IUpdatePrompter {
    void prompt(IUpdateAgent agent);
}
