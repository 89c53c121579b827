/*
 * Declares an empty class in the device license package, with no members.
 */
package com.galmerio.externalpanellib.devicelicense;

public class DeviceLicenseController
{
}
