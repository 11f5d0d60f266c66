"""Stand-in for the Youdao OCR translation server (the one the com.youdao.sdk OCR translation SDK sends photos to).

  POST /ocrtransapi  {"q": base64 image (PNG/JPEG), "from", "to"}
      -> {"errorCode": "0", "lanFrom", "lanTo", "resRegions": [{"boundingBox": "x,y,w,h", "context", "tranContent"}]}

Debian's tesseract (tesseract-ocr with eng and chi_sim) reads the text lines and their boxes; each line is translated
word for word like the text endpoint (handler.dictionary). A source "auto" (or "-1") reads with eng+chi_sim and takes
a line with Chinese characters as zh-CHS, else as en. An image tesseract can't read gets errorCode "3001", an
unsupported language "102", a malformed request "101".
"""
import base64
import json
import os
import re
import subprocess
import tempfile

CJK = re.compile(r"[\u4e00-\u9fff]")
READERS = {"en": "eng", "zh-CHS": "chi_sim"}


def lines(image, lang):
    """(box, text) per text line of tesseract's TSV, in reading order; None if tesseract fails."""
    with tempfile.NamedTemporaryFile(suffix=".img", delete=False) as f:
        f.write(image)
    try:
        run = subprocess.run(["tesseract", f.name, "stdout", "-l", lang, "tsv"], capture_output=True, timeout=60)
    finally:
        os.unlink(f.name)
    if run.returncode != 0:
        return None
    rows = [r.split("\t") for r in run.stdout.decode("utf-8", "replace").splitlines()[1:]]
    found = {}
    for r in rows:
        if len(r) < 12:
            continue
        key = tuple(r[1:5])
        if r[0] == "4":
            found[key] = [[int(v) for v in r[6:10]], []]
        elif r[0] == "5" and r[11].strip() and key in found:
            found[key][1].append(r[11].strip())
    joiner = "" if lang == "chi_sim" else " "
    return [(box, joiner.join(words)) for box, words in found.values() if words]


def ocr_translate(handler, url):
    try:
        body = handler.read_json()
        image = base64.b64decode(body.get("q") or "", validate=True)
        source, target = str(body.get("from") or "auto"), handler.dictionary.resolve(body.get("to"))
        auto = source.lower() in ("auto", "-1", "")
        if not auto:
            source = handler.dictionary.resolve(source)
    except Exception as e:  # the server's BadRequest, bad base64 or JSON
        code = "102" if "language" in str(e) else "101"
        return handler.answer(200, {"errorCode": code, "msg": str(e)})
    found = lines(image, "eng+chi_sim" if auto else READERS.get(source, "eng"))
    if not image or found is None:
        return handler.answer(200, {"errorCode": "3001", "msg": "image can't be read"})
    regions = []
    for box, text in found:
        lang = ("zh-CHS" if CJK.search(text) else "en") if auto else source
        regions.append({
            "boundingBox": ",".join(str(v) for v in box),
            "context": text,
            "tranContent": handler.dictionary.translate(text, lang, target) if lang != target else text,
            "lang": lang,
        })
    handler.answer(200, {"errorCode": "0", "lanFrom": source if not auto else "auto", "lanTo": target,
                         "resRegions": regions})


ROUTES = [("POST", "/ocrtransapi", ocr_translate)]
