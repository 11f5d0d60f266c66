"""Stand-in for the app server's contact endpoint, GET /contact_us/info of api/ContactUsApi (host
api.service.example, header BaseUrlName:xdplt), which the user centre's help shows.

It answers in the app server's envelope {"ret": 0, "msg", "result": {"title", "content"}}: the title of
contact_info.json beside this file and one "label: value" line per entry; a missing or broken file gets
ret 1 and no result.
"""
import json
import os

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), "contact_info.json")


def contact_info(handler, url):
    try:
        with open(DATA, encoding="utf-8") as f:
            data = json.load(f)
        content = "\n".join("%s: %s" % (e["label"], e["value"]) for e in data["entries"])
        result = {"title": data["title"], "content": content}
    except (OSError, ValueError, KeyError, TypeError) as e:
        return handler.answer(200, {"ret": 1, "msg": "no contact info: %s" % e, "result": None})
    handler.answer(200, {"ret": 0, "msg": "ok", "result": result})


ROUTES = [("GET", "/contact_us/info", contact_info)]
