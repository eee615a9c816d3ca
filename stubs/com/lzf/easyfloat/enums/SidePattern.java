// Stand-in for EasyFloat's SidePattern (not served by Maven Central).
package com.lzf.easyfloat.enums;

public enum SidePattern {
    DEFAULT
}
