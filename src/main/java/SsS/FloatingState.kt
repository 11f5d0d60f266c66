package SsS

/** Screen translation's panel state: [active] is cleared each time the ball's panel opens. */
object FloatingState {
    var active = false
}
