"""Rewrites the support-library class names in compiled classes to their AndroidX names, in place.

refresh-layout-kernel is compiled against the old support library and is meant to be rewritten ("jetified") by the
Android build; this does the same for the names it uses, in each class file's constant pool.
Usage: python3 jetify.py <folder of .class files>
"""
import os
import struct
import sys

NAMES = {
    'android/support/annotation/': 'androidx/annotation/',
    'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
    'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/view/': 'androidx/core/view/',
    'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
}
# Constant sizes after the tag byte, for every tag but Utf8 (1); Long (5) and Double (6) take two slots.
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rename(text):
    for old, new in NAMES.items():
        text = text.replace(old, new)
    return text


def jetify(data):
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, index = [data[:10]], 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length].decode('utf-8', 'surrogatepass')
            raw = rename(text).encode('utf-8', 'surrogatepass')
            out.append(bytes([1]) + struct.pack('>H', len(raw)) + raw)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        index += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b''.join(out)


for root, _, files in os.walk(sys.argv[1]):
    for name in files:
        if name.endswith('.class'):
            path = os.path.join(root, name)
            with open(path, 'rb') as f:
                data = f.read()
            if b'android/support/' in data:
                with open(path, 'wb') as f:
                    f.write(jetify(data))
