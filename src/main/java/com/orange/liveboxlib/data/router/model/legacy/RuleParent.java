package com.orange.liveboxlib.data.router.model.legacy;

/**
 * One parental-control rule line of the 2.1/2.2 router page, kept as the page gives it.
 */
public class RuleParent {

    private String rule;

    public RuleParent(String rule) {
        this.rule = rule;
    }

    public String getRule() {
        return rule;
    }
}
