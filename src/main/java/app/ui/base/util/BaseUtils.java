/*
 * An empty public class: no fields, no methods, no state.
 */
package app.ui.base.util;

public class BaseUtils {
}
