package unnamed;

/**
 * Key of a queued item (TypedIndex, AchievementSync).
 */
public class ItemKey {
}
