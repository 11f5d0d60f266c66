#!/usr/bin/env python3
"""Stand-in for the app's translate server, the host http://api.service.example/ of api/TextTranslateApi.

  POST /google/translate/v2           {"source", "target", "q": text}  -> {"result": {"translations": [{"translatedText"}]}}
  POST /google/translate/keys         {"source", "target", "q": [texts]} -> one translation per text, in order
  GET  /google/translate/languages?target=<ui language> -> {"result": {"languages": [Language...]}}

It translates word for word with dictionary.json (phrases first, longest match); words it does not know pass
through unchanged. An unsupported language or a malformed request gets HTTP 400, an unknown path 404.

  python3 server.py --port N        listens on 127.0.0.1:N
The app is pointed at it with the Java system property translator.api.base=http://127.0.0.1:N/
"""
import argparse
import json
import os
import re
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

WORD = re.compile(r"[^\W_]+(?:['’\-][^\W_]+)*|\S")
TO_WIDE = {".": "。", ",": "，", "?": "？", "!": "！", ":": "：", ";": "；"}
TO_NARROW = {v: k for k, v in TO_WIDE.items()}
TO_NARROW["、"] = ","
SENTENCE_END = {".", "!", "?"}
NO_SPACE_BEFORE = set(".,!?;:)")
NO_SPACE_AFTER = set("(¿¡")
CASED = {"en", "fr", "de", "es"}


class BadRequest(Exception):
    pass


class Dictionary:
    def __init__(self, path):
        with open(path, encoding="utf-8") as f:
            data = json.load(f)
        self.langs = data["langs"]
        self.unspaced = set(data["unspaced"])
        self.languages = data["languages"]
        self.words = data["words"]
        self.lookup = {}
        self.longest = {}
        for col, lang in enumerate(self.langs):
            table = {}
            for row, entry in enumerate(self.words):
                form = entry[col]
                if not form:
                    continue
                key = form if lang in self.unspaced else tuple(t.lower() for t in WORD.findall(form))
                table.setdefault(key, row)
            self.lookup[lang] = table
            self.longest[lang] = max(len(k) for k in table)

    def resolve(self, code):
        if not isinstance(code, str):
            raise BadRequest("language code missing")
        lower = code.lower()
        if lower in ("zh", "zh-cn", "zh-chs", "zh-hans"):
            return "zh-CHS"
        for lang in self.langs:
            if lang.lower() == lower:
                return lang
        base = lower.split("-")[0]
        if base != "zh" and base in self.langs:
            return base
        raise BadRequest("unsupported language: %s" % code)

    def tokens(self, text, lang):
        """Yields (row or None, source text, is_word)."""
        table = self.lookup[lang]
        if lang not in self.unspaced:
            parts = WORD.findall(text)
            i = 0
            while i < len(parts):
                for n in range(min(self.longest[lang], len(parts) - i), 0, -1):
                    key = tuple(p.lower() for p in parts[i:i + n])
                    if key in table:
                        yield table[key], " ".join(parts[i:i + n]), True
                        i += n
                        break
                else:
                    yield None, parts[i], parts[i][0].isalnum()
                    i += 1
            return
        i = 0
        unknown = ""
        while i < len(text):
            ch = text[i]
            match = None
            if ch.isalnum():
                for n in range(min(self.longest[lang], len(text) - i), 0, -1):
                    if text[i:i + n] in table:
                        match = text[i:i + n]
                        break
            if match is None and ch.isalnum():
                if ch.isascii():
                    run = re.match(r"[A-Za-z0-9'\-]+", text[i:]).group(0)
                    if unknown:
                        yield None, unknown, True
                        unknown = ""
                    yield None, run, True
                    i += len(run)
                else:
                    unknown += ch
                    i += 1
                continue
            if unknown:
                yield None, unknown, True
                unknown = ""
            if match is not None:
                yield table[match], match, True
                i += len(match)
            else:
                if not ch.isspace():
                    yield None, ch, False
                i += 1
        if unknown:
            yield None, unknown, True

    def translate(self, text, source, target):
        if not isinstance(text, str):
            raise BadRequest("q must be text")
        src, dst = self.resolve(source), self.resolve(target)
        col = self.langs.index(dst)
        out = []
        for row, form, is_word in self.tokens(text, src):
            if not is_word:
                form = TO_WIDE.get(form, form) if dst in self.unspaced else TO_NARROW.get(form, form)
                out.append((form, False))
            elif row is None:
                out.append((form, True))
            elif self.words[row][col]:
                out.append((self.words[row][col], True))
        return self.join(out, dst)

    def join(self, out, lang):
        text = ""
        sentence_start = True
        for form, is_word in out:
            if is_word and sentence_start and lang in CASED:
                form = form[0].upper() + form[1:]
            if text:
                if lang in self.unspaced:
                    if text[-1].isascii() and text[-1].isalnum() and form[0].isascii() and form[0].isalnum():
                        text += " "
                elif form[0] not in NO_SPACE_BEFORE and text[-1] not in NO_SPACE_AFTER:
                    text += " "
            text += form
            if is_word:
                sentence_start = False
            elif form in SENTENCE_END or form in ("。", "！", "？"):
                sentence_start = True
        return text

    def language_list(self, target):
        ui = self.resolve(target)
        result = []
        for code in self.langs:
            info = self.languages[code]
            result.append({
                "language": code,
                "name": info["names"].get(ui, info["names"]["en"]),
                "firstPinYin": info["pinyin"][0].upper(),
                "firstEn": info["names"]["en"][0].upper(),
                "fullPinYin": info["pinyin"],
                "icon": "",
            })
        return result


class Handler(BaseHTTPRequestHandler):
    dictionary = None

    def answer(self, status, body):
        data = json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def error(self, status, message):
        self.answer(status, {"error": {"code": status, "message": message}})

    def read_json(self):
        length = int(self.headers.get("Content-Length") or 0)
        try:
            body = json.loads(self.rfile.read(length).decode("utf-8"))
        except (ValueError, UnicodeDecodeError):
            raise BadRequest("body is not JSON")
        if not isinstance(body, dict):
            raise BadRequest("body is not a JSON object")
        return body

    def do_POST(self):
        path = urlparse(self.path).path
        try:
            if path == "/google/translate/v2":
                body = self.read_json()
                texts = [body.get("q")]
            elif path == "/google/translate/keys":
                body = self.read_json()
                texts = body.get("q")
                if not isinstance(texts, list):
                    raise BadRequest("q must be a list of texts")
            else:
                return self.error(404, "no such path: %s" % path)
            d = self.dictionary
            translations = [{"translatedText": d.translate(t, body.get("source"), body.get("target"))} for t in texts]
            self.answer(200, {"result": {"translations": translations}})
        except BadRequest as e:
            self.error(400, str(e))

    def do_GET(self):
        url = urlparse(self.path)
        if url.path != "/google/translate/languages":
            return self.error(404, "no such path: %s" % url.path)
        target = parse_qs(url.query).get("target", [None])[0]
        try:
            self.answer(200, {"result": {"languages": self.dictionary.language_list(target)}})
        except BadRequest as e:
            self.error(400, str(e))


def main():
    parser = argparse.ArgumentParser(description="Stand-in translate server for the app")
    parser.add_argument("--port", type=int, default=8787)
    parser.add_argument("--dictionary", default=os.path.join(os.path.dirname(os.path.abspath(__file__)), "dictionary.json"))
    args = parser.parse_args()
    Handler.dictionary = Dictionary(args.dictionary)
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print("translate stand-in listening on http://127.0.0.1:%d/" % server.server_address[1], flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
