// Stand-in for Lancet (me.ele:lancet-base, not served by any registry): the hook scopes the app's
// hook classes name. Lancet weaves at build time; here the annotations only mark the hooks.
package me.ele.lancet.base;

public enum Scope {
    SELF,
    ALL
}
