// Stand-in for the pay SDK's server answer (com.tools.pay.net.BaseResponse), which no registry serves.
package com.tools.pay.net;

import androidx.annotation.Nullable;

public class BaseResponse {
    @Nullable
    private final Message message;

    public BaseResponse(@Nullable Message message) {
        this.message = message;
    }

    @Nullable
    public Message getMessage() {
        return message;
    }

    public static class Message {
        private final boolean success;
        @Nullable
        private final String messageInfo;

        public Message(boolean success, @Nullable String messageInfo) {
            this.success = success;
            this.messageInfo = messageInfo;
        }

        public boolean isSuccess() {
            return success;
        }

        @Nullable
        public String getMessageInfo() {
            return messageInfo;
        }
    }
}
