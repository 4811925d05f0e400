package unnamed;

// Compose's SaverScope, under the name ComponentConstants uses.
public interface xx4 extends androidx.compose.runtime.saveable.SaverScope {}
