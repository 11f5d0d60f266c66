// The page translator of the stand-in server (webpage_part.py): translates the page's text into
// the language the app hands over through window.webpageCreator.getParam() ({"langTo"}).
(function () {
  var base = document.currentScript.src.replace(/webpage\/translate\.js.*$/, "");
  var params = JSON.parse(window.webpageCreator.getParam());
  var source = (document.documentElement.lang || "en").toLowerCase();
  var skip = {SCRIPT: 1, STYLE: 1, NOSCRIPT: 1, TEXTAREA: 1};
  var nodes = [];
  var walker = document.createTreeWalker(document.body, NodeFilter.SHOW_TEXT, {
    acceptNode: function (n) {
      return skip[n.parentNode.nodeName] || !n.nodeValue.trim() ? NodeFilter.FILTER_REJECT : NodeFilter.FILTER_ACCEPT;
    }
  });
  while (walker.nextNode()) nodes.push(walker.currentNode);
  if (!nodes.length) return;
  var xhr = new XMLHttpRequest();
  xhr.open("POST", base + "google/translate/keys");
  xhr.setRequestHeader("Content-Type", "application/json");
  xhr.onload = function () {
    if (xhr.status !== 200) return;
    var out = JSON.parse(xhr.responseText).result.translations;
    for (var i = 0; i < nodes.length; i++) nodes[i].nodeValue = out[i].translatedText;
    document.documentElement.lang = params.langTo;
  };
  xhr.send(JSON.stringify({source: source, target: params.langTo, q: nodes.map(function (n) { return n.nodeValue; })}));
})();
