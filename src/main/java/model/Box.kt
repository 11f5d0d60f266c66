package model

/** A text box of the OCR overlay image, as color/filter/measure name it (they call no member of it). */
class Box
