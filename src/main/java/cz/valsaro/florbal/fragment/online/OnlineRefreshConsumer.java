/*
 * Lets a host ask a page to reload its data without knowing the page's type.
 */
package cz.valsaro.florbal.fragment.online;

public interface OnlineRefreshConsumer {
    void needRefresh();
}
