package unnamed;

/**
 * Parser that builds messages from their type's default instance.
 */
public class q59 implements r69 {
}
