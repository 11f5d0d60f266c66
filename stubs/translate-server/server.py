#!/usr/bin/env python3
"""Stand-in for the app's translate server, the host http://api.service.example/ of api/TextTranslateApi.

  POST /google/translate/v2           {"source", "target", "q": text}  -> {"result": {"translations": [{"translatedText"}]}}
  POST /google/translate/keys         {"source", "target", "q": [texts]} -> one translation per text, in order
  GET  /google/translate/languages?target=<ui language> -> {"result": {"languages": [Language...]}}

Document translation (api/DocTransApi), answers in the envelope {"ret": 0 for success, "msg", "result"}:
  POST /file_trans/upload     multipart field "file": a .pdf (the text operators of each page, plain or Flate-compressed),
                              a .docx (the paragraphs of word/document.xml; page breaks split pages) or UTF-8 text
                              (pages are split by form feeds)
                              -> {"digest", "filename", "pageCount"}
  POST /file_trans/translate  form fields digest, filename, openId, langFrom, langTo -> {"flowNumber"}
  GET  /file_trans/query?flowNumber=  -> {"status"}: 1 while running (the first query), then 2 with
                              "translatedFile" (download url), "translatedPreUrl" and "originalPreUrl" (html previews)
  GET  /file_trans/download/<flowNumber>/<name>, /file_trans/preview/<flowNumber>/{source,target}
A file none of these reads, an unknown digest or flow number, or an unsupported language gets a non-zero ret.

It translates word for word with dictionary.json (phrases first, longest match); words it does not know pass
through unchanged. An unsupported language or a malformed request gets HTTP 400, an unknown path 404.

Further servers of the app (each named at its top) are the *_part.py modules beside this file: each defines
ROUTES = [(method, path or path prefix ending in "/", function(handler, url))], and a function answers through
handler.answer / handler.error.

  python3 server.py --port N        listens on 127.0.0.1:N
The app is pointed at it with the Java system property translator.api.base=http://127.0.0.1:N/
"""
import argparse
import glob
import importlib.util
import hashlib
import html
import itertools
import json
import os
import re
import zipfile
import zlib
from io import BytesIO
from xml.etree import ElementTree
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


class DocStore:
    """Uploaded documents by digest and translations by flow number, kept in memory."""

    def __init__(self):
        self.files = {}
        self.flows = {}
        self.numbers = itertools.count(1)


PDF_OBJECT = re.compile(rb"(\d+)\s+\d+\s+obj\b(.*?)\bendobj", re.S)
PDF_TOKEN = re.compile(rb"\s*(%[^\r\n]*|\(|<[0-9A-Fa-f\s]*>|\[|\]|/[^\s/\[\]()<>]*|[-+.\d]+|[^\s/\[\]()<>%]+)")
PDF_ESCAPES = {b"n": b"\n", b"r": b"\r", b"t": b"\t", b"b": b"\b", b"f": b"\f"}
W = "{http://schemas.openxmlformats.org/wordprocessingml/2006/main}"


def pdf_string(data, i):
    """The literal string opening at data[i] ("("): its bytes and the index after it."""
    out, depth, i = bytearray(), 1, i + 1
    while i < len(data):
        c = data[i:i + 1]
        if c == b"\\":
            n = data[i + 1:i + 2]
            octal = re.match(rb"[0-7]{1,3}", data[i + 1:i + 4])
            if octal:
                out.append(int(octal.group(0), 8) & 255)
                i += 1 + len(octal.group(0))
                continue
            if n not in b"\r\n":
                out += PDF_ESCAPES.get(n, n)
            i += 2
            continue
        depth += c == b"("
        depth -= c == b")"
        if depth == 0:
            return bytes(out), i + 1
        out += c
        i += 1
    return bytes(out), i


def pdf_text(content):
    """The text that the content stream shows (Tj, TJ, ', "), a line per text line."""
    text, operands, i = "", [], 0
    while True:
        m = PDF_TOKEN.match(content, i)
        if not m or m.end() == i:
            return text
        tok, i = m.group(1), m.end()
        if tok == b"(":
            raw, i = pdf_string(content, m.start(1))
            operands.append(raw)
        elif tok.startswith(b"<") and tok != b"<<":
            operands.append(bytes.fromhex(tok[1:-1].decode().replace(" ", "").replace("\n", "")))
        elif tok in (b"[", b"]") or tok[:1] in b"/-+.0123456789" or tok.startswith(b"%"):
            operands.append(tok)
        else:
            if tok in (b"T*", b"'", b'"') or tok in (b"Td", b"TD") and len(operands) > 1 and float(operands[-1]) != 0:
                text += "\n" if text and not text.endswith("\n") else ""
            if tok in (b"Tj", b"'", b'"', b"TJ"):
                for o in operands:
                    if isinstance(o, bytes) and not o[:1] in (b"[", b"]", b"/", b"%") and not re.match(rb"^[-+.\d]+$", o):
                        text += o[2:].decode("utf-16-be") if o.startswith(b"\xfe\xff") else o.decode("latin-1")
                    elif tok == b"TJ" and re.match(rb"^[-+.\d]+$", o) and float(o) < -200:
                        text += " "
            operands = []


def pdf_pages(data):
    """The text of each page of a PDF, in page order."""
    objects = {int(m.group(1)): m.group(2) for m in PDF_OBJECT.finditer(data)}

    def ref(body, key):
        m = re.search(rb"/" + key + rb"\s*(\[[^\]]*\]|\d+\s+\d+\s+R)", body)
        return [int(n) for n in re.findall(rb"(\d+)\s+\d+\s+R", m.group(1))] if m else []

    def stream(body):
        m = re.search(rb"\bstream\r?\n", body)
        if not m:
            return b""
        raw = body[m.end():body.rfind(b"endstream")]
        return zlib.decompressobj().decompress(raw) if b"/FlateDecode" in body[:m.start()] else raw

    def walk(number):
        body = objects.get(number, b"")
        if re.search(rb"/Type\s*/Pages\b", body):
            return [page for kid in ref(body, b"Kids") for page in walk(kid)]
        return ["".join(pdf_text(stream(objects.get(c, b""))) for c in ref(body, b"Contents")).strip()]

    roots = [n for n, body in objects.items()
             if re.search(rb"/Type\s*/Pages\b", body) and not re.search(rb"/Parent\b", body)]
    if not roots:
        raise ValueError("no page tree")
    return walk(roots[0])


def docx_pages(data):
    """The paragraphs of a .docx, a line each; page breaks split the pages."""
    root = ElementTree.fromstring(zipfile.ZipFile(BytesIO(data)).read("word/document.xml"))
    text = ""
    for p in root.iter(W + "p"):
        for node in p.iter():
            if node.tag == W + "t":
                text += node.text or ""
            elif node.tag == W + "tab":
                text += "\t"
            elif node.tag == W + "br":
                text += "\f" if node.get(W + "type") == "page" else "\n"
        text += "\n"
    return [page.strip() for page in text.split("\f")]


def document_text(data):
    """The document's text with pages split by form feeds, read by its kind; None when unreadable."""
    try:
        if data.startswith(b"%PDF"):
            return "\f".join(pdf_pages(data))
        if data.startswith(b"PK"):
            return "\f".join(docx_pages(data))
        return data.decode("utf-8")
    except (ValueError, KeyError, zipfile.BadZipFile, ElementTree.ParseError, zlib.error, UnicodeDecodeError):
        return None


def doc_answer(ret, result=None, msg="ok"):
    return {"ret": ret, "msg": msg, "result": result}


def load_parts():
    routes = []
    for path in sorted(glob.glob(os.path.join(os.path.dirname(os.path.abspath(__file__)), "*_part.py"))):
        spec = importlib.util.spec_from_file_location(os.path.basename(path)[:-3], path)
        module = importlib.util.module_from_spec(spec)
        spec.loader.exec_module(module)
        routes.extend(module.ROUTES)
    return routes


class Handler(BaseHTTPRequestHandler):
    parts = []

    def part(self, method, url):
        for m, path, function in self.parts:
            if m == method and (url.path == path or path.endswith("/") and url.path.startswith(path)):
                function(self, url)
                return True
        return False

    dictionary = None
    docs = DocStore()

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

    def read_body(self):
        if self.headers.get("Transfer-Encoding", "").lower() != "chunked":
            return self.rfile.read(int(self.headers.get("Content-Length") or 0))
        body = b""
        while True:
            size = int(self.rfile.readline().split(b";")[0], 16)
            body += self.rfile.read(size)
            self.rfile.readline()
            if size == 0:
                return body

    def base_url(self):
        return "http://%s" % self.headers.get("Host", "%s:%d" % self.server.server_address[:2])

    def doc_upload(self):
        # The parts are split by hand: the app labels its file part multipart/form-data too, which a
        # MIME parser would take for a nested multipart.
        boundary = re.search(r'boundary="?([^";]+)', self.headers.get("Content-Type", ""))
        part = None
        for chunk in self.read_body().split(b"--" + boundary.group(1).encode()) if boundary else []:
            head, found, data = chunk.partition(b"\r\n\r\n")
            if found and re.search(rb'name="file"', head):
                part = head, data[:-2] if data.endswith(b"\r\n") else data
        if part is None:
            return doc_answer(1001, msg="no file")
        head, data = part
        name = re.search(rb'filename="([^"]*)"', head)
        name = name and name.group(1).decode("utf-8", "replace") or "document.txt"
        text = document_text(data)
        if text is None:
            return doc_answer(1001, msg="not a readable document")
        digest = hashlib.md5(data).hexdigest()
        self.docs.files[digest] = (name, text)
        return doc_answer(0, {"digest": digest, "filename": name, "pageCount": text.count("\f") + 1})

    def doc_translate(self):
        fields = {k: v[0] for k, v in parse_qs(self.read_body().decode("utf-8")).items()}
        upload = self.docs.files.get(fields.get("digest"))
        if upload is None:
            return doc_answer(1002, msg="unknown digest")
        name, text = upload
        try:
            d = self.dictionary
            target = d.resolve(fields.get("langTo"))
            pages = [d.translate(page, fields.get("langFrom"), target) for page in text.split("\f")]
        except BadRequest as e:
            return doc_answer(1003, msg=str(e))
        flow = "DT%08d" % next(self.docs.numbers)
        stem, ext = os.path.splitext(fields.get("filename") or name)
        self.docs.flows[flow] = {"name": "%s_%s%s" % (stem, target, ext or ".txt"), "source": text,
                                 "target": "\f".join(pages), "queries": 0}
        return doc_answer(0, {"flowNumber": flow})

    def doc_query(self, query):
        flow = query.get("flowNumber", [None])[0]
        entry = self.docs.flows.get(flow)
        if entry is None:
            return doc_answer(1004, msg="unknown flow number")
        entry["queries"] += 1
        if entry["queries"] == 1:
            return doc_answer(0, {"status": 1})
        base = "%s/file_trans" % self.base_url()
        return doc_answer(0, {
            "status": 2,
            "translatedFile": "%s/download/%s/%s" % (base, flow, entry["name"]),
            "translatedPreUrl": "%s/preview/%s/target" % (base, flow),
            "originalPreUrl": "%s/preview/%s/source" % (base, flow),
        })

    def doc_file(self, path):
        parts = path.split("/")
        entry = self.docs.flows.get(parts[3]) if len(parts) == 5 else None
        if entry is None or parts[2] not in ("download", "preview") or (
                parts[2] == "preview" and parts[4] not in ("source", "target")):
            return self.error(404, "no such document: %s" % path)
        if parts[2] == "download":
            data, kind = entry["target"].encode("utf-8"), "text/plain; charset=utf-8"
        else:
            pages = "".join("<p>%s</p>" % html.escape(p) for p in entry[parts[4]].split("\f"))
            data, kind = ("<html><body>%s</body></html>" % pages).encode("utf-8"), "text/html; charset=utf-8"
        self.send_response(200)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_POST(self):
        path = urlparse(self.path).path
        if self.part("POST", urlparse(self.path)):
            return
        if path == "/file_trans/upload":
            return self.answer(200, self.doc_upload())
        if path == "/file_trans/translate":
            return self.answer(200, self.doc_translate())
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
        if self.part("GET", url):
            return
        if url.path == "/file_trans/query":
            return self.answer(200, self.doc_query(parse_qs(url.query)))
        if url.path.startswith("/file_trans/"):
            return self.doc_file(url.path)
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
    Handler.parts = load_parts()
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print("translate stand-in listening on http://127.0.0.1:%d/" % server.server_address[1], flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
