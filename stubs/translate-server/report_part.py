"""Stand-in for the report SDK's server (report.ReportConfig.host, by default https://report-api.example), which
can't be had: it stores the events it is sent.

  POST /adtrack   a JSON array of events {"key", "ts", "ext"?, "jchannel"?, ...} -> {"code": 0, "count": n}
  GET  /adtrack   the events stored so far, in arrival order -> {"events": [...]}
A body that is not a JSON array gets HTTP 400.
"""
import json
import threading

EVENTS = []
LOCK = threading.Lock()


def post_events(handler, url):
    length = int(handler.headers.get("Content-Length") or 0)
    try:
        events = json.loads(handler.rfile.read(length).decode("utf-8"))
    except ValueError:
        events = None
    if not isinstance(events, list):
        return handler.error(400, "the body must be a JSON array of events")
    with LOCK:
        EVENTS.extend(events)
    handler.answer(200, {"code": 0, "count": len(events)})


def get_events(handler, url):
    with LOCK:
        handler.answer(200, {"events": list(EVENTS)})


ROUTES = [("POST", "/adtrack", post_events), ("GET", "/adtrack", get_events)]
