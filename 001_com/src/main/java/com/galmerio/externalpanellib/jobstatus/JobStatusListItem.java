package com.galmerio.externalpanellib.jobstatus;

/**
 * Defines JobStatusList Item.
 */
public interface JobStatusListItem {
    // Marker interface
}
