package net.talnemex.bao.common.base.refresh;

/**
 * Event variable of layout_config; the binding only stores it.
 */
public class RefreshEvent {
}
