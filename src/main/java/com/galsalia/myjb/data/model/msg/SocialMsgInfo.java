/*
 * An empty type with no fields, so an object of it carries no data.
 */
package com.galsalia.myjb.data.model.msg;

public class SocialMsgInfo {
}
