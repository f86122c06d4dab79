/*
 * Declares an empty Resources class with no members, state or behavior.
 */
package com.miviza.model.resources

class Resources
