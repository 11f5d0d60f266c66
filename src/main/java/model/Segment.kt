package model

/** A text line of the OCR overlay image, as color/filter/measure name it (they call no member of it). */
class Segment
