package com.just.agentweb;

/**
 * Stand-in for AgentWeb's WebViewClient (AgentWeb is not served): the platform client, which the
 * page's client extends to catch links.
 */
public class WebViewClient extends android.webkit.WebViewClient {
}
