"""Stand-in for the pay SDK's strategy server (https://config.example/ of com.tools.pay.utils.PayTool).

  GET /api/v1/client/strategy/ip/belong/black/area -> {"isBlack": true | false}
whether the caller's address lies in one of the ranges of ip_blacklist.txt (one CIDR range a line, # comments).
"""
import ipaddress
import os

RANGES = []
with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "ip_blacklist.txt")) as f:
    for line in f:
        line = line.split("#")[0].strip()
        if line:
            RANGES.append(ipaddress.ip_network(line))


def ip_black(handler, url):
    caller = ipaddress.ip_address(handler.client_address[0])
    handler.answer(200, {"isBlack": any(caller in r for r in RANGES if r.version == caller.version)})


ROUTES = [("GET", "/api/v1/client/strategy/ip/belong/black/area", ip_black)]
