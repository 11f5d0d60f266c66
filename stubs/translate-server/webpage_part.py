"""Stand-in for the translation server's web page part: serves the page translator script that
browser.BrowserActivity injects into each loaded page (BrowserActivity.scriptUrl).

  GET /webpage/translate.js   -> translate.js beside this file (application/javascript)

The script runs in the page: it reads the parameters that the app hands it through
window.webpageCreator.getParam() ({"langTo"}) and translates the page's text nodes through this
server's POST /google/translate/keys.
"""
import os

SCRIPT = os.path.join(os.path.dirname(os.path.abspath(__file__)), "translate.js")


def script(handler, url):
    with open(SCRIPT, "rb") as f:
        data = f.read()
    handler.send_response(200)
    handler.send_header("Content-Type", "application/javascript; charset=utf-8")
    handler.send_header("Content-Length", str(len(data)))
    handler.end_headers()
    handler.wfile.write(data)


ROUTES = [("GET", "/webpage/translate.js", script)]
