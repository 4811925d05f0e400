/*
 * An enum with one constant, so DEFAULT is the only selectable template.
 */
package unnamed;

/** The request template a capture request is submitted with. */
public enum RequestTemplate {
    DEFAULT
}
