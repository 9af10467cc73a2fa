package com.orange.liveboxlib.data.router.model.legacy;

/**
 * One parental-control rule line of the 2.1/2.2 router page; nothing reads the line back, so it is
 * not kept.
 */
public class RuleParent {

    public RuleParent(String rule) {
    }
}
