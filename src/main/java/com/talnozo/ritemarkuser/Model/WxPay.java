package com.talnozo.ritemarkuser.Model;

/**
 * WeChat payment parameters answered by the pay endpoints; no present screen reads them.
 */
public class WxPay {
}
