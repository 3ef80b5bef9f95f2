package com.fy.yft.entiy;

/**
 * 佣金方案
 */
public class AppBrokeragePlan {
}
