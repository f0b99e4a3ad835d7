/*
 * Plain data holder for a push notification payload. The outer object wraps Messages, which wraps
 * MessageData, and callers reach the fields by chaining getMessages().getMessageData() and then
 * the getters. No logic or validation runs here, and no field has a default, so any field never
 * set stays null.
 */
package com.velmetor.locationtracker.response;

public class PushNotificationResponse {
    /**
     * Null until populated, and getMessages returns it as is, so callers chaining on to
     * getMessageData must handle null.
     */
    Messages messages;

    public Messages getMessages() {
        return messages;
    }

    public static class Messages {
        MessageData messageData;

        public MessageData getMessageData() {
            return messageData;
        }
    }

    public static class MessageData {
        String desc, model;
        /**
         * Boxed Integer, so an absent id reads back as null rather than 0. Unlike the string
         * fields, it has no setter.
         */
        Integer model_id;

        String receiverName;
        String senderName;
        String send_from;
        String send_to;

        String title;

        /**
         * The only constructor takes just the two tracking coordinates, as strings. Every other
         * field starts null until its setter runs.
         */
        public MessageData(String trackUserLatitude, String trackUserLongitude) {
            this.trackUserLatitude = trackUserLatitude;
            this.trackUserLongitude = trackUserLongitude;
        }

        String trackUserLatitude;
        String trackUserLongitude;

        public String getTrackUserLatitude() {
            return trackUserLatitude;
        }

        public String getTrackUserLongitude() {
            return trackUserLongitude;
        }

        public String getDesc() {
            return desc;
        }

        public String getModel() {
            return model;
        }

        public Integer getModel_id() {
            return model_id;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getSenderName() {
            return senderName;
        }

        public String getSend_from() {
            return send_from;
        }

        public String getSend_to() {
            return send_to;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public void setSenderName(String senderName) {
            this.senderName = senderName;
        }

        public void setSend_from(String send_from) {
            this.send_from = send_from;
        }

        public void setSend_to(String send_to) {
            this.send_to = send_to;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTrackUserLatitude(String trackUserLatitude) {
            this.trackUserLatitude = trackUserLatitude;
        }

        public void setTrackUserLongitude(String trackUserLongitude) {
            this.trackUserLongitude = trackUserLongitude;
        }
    }
}
