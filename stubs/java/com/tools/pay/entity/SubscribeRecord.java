// Stand-in for the pay SDK's subscription record (com.tools.pay.entity.SubscribeRecord), which no
// registry serves.
package com.tools.pay.entity;

import androidx.annotation.Nullable;

public class SubscribeRecord {
    private final String title;
    private final String appName;
    private final String vipStartTimeStr;
    private final String vipEndTimeStr;
    private final String payTimeStr;
    private final String transactionId;
    @Nullable
    private final String payOrderId;
    /** 0 WeChat, 1 Alipay, 5 Huawei, 7 Honor. */
    private final int channel;
    private final int skuDays;
    /** 0 refunding, 1 refunded, 2 refund failed, 3 no refund asked. */
    private final int refundOrderStatus;
    /** 1 while the VIP the record bought still runs. */
    private final int vipExpireStatus;

    public SubscribeRecord(String title, String appName, String vipStartTimeStr, String vipEndTimeStr,
                           String payTimeStr, String transactionId, @Nullable String payOrderId, int channel,
                           int skuDays, int refundOrderStatus, int vipExpireStatus) {
        this.title = title;
        this.appName = appName;
        this.vipStartTimeStr = vipStartTimeStr;
        this.vipEndTimeStr = vipEndTimeStr;
        this.payTimeStr = payTimeStr;
        this.transactionId = transactionId;
        this.payOrderId = payOrderId;
        this.channel = channel;
        this.skuDays = skuDays;
        this.refundOrderStatus = refundOrderStatus;
        this.vipExpireStatus = vipExpireStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getAppName() {
        return appName;
    }

    public String getVipStartTimeStr() {
        return vipStartTimeStr;
    }

    public String getVipEndTimeStr() {
        return vipEndTimeStr;
    }

    public String getPayTimeStr() {
        return payTimeStr;
    }

    public String getTransactionId() {
        return transactionId;
    }

    @Nullable
    public String getPayOrderId() {
        return payOrderId;
    }

    public int getChannel() {
        return channel;
    }

    public int getSkuDays() {
        return skuDays;
    }

    public int getRefundOrderStatus() {
        return refundOrderStatus;
    }

    public int getVipExpireStatus() {
        return vipExpireStatus;
    }

    /** The pay channel's name; an unknown channel shows its number. */
    public String getChannelStr() {
        switch (channel) {
            case 0:
                return "WeChat";
            case 1:
                return "Alipay";
            case 5:
                return "Huawei";
            case 7:
                return "Honor";
            default:
                return String.valueOf(channel);
        }
    }
}
