package callbacks

/** Receives a yes/no outcome. */
interface BooleanResultFunction : (Boolean) -> Unit
