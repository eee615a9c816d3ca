// Stand-in for EasyFloat's SidePattern.
package com.lzf.easyfloat.enums;

public enum SidePattern {
    DEFAULT
}
