#!/usr/bin/env python3
"""Writes the upscale models in src/main/res/raw: each is one ONNX Resize (linear) that scales an
NCHW float picture [1, 3, h, w] named "input" by its factor into "output". Made here, not downloaded.
usage: tools/make-models.py"""
import os, struct

def varint(n):
    out = b''
    while True:
        b, n = n & 0x7f, n >> 7
        out += bytes([b | (0x80 if n else 0)])
        if not n:
            return out

def field(num, data):  # length-delimited
    return varint(num << 3 | 2) + varint(len(data)) + data

def num(num_, value):
    return varint(num_ << 3) + varint(value)

def s(text):
    return text.encode()

def value_info(name):
    dims = b''.join(field(1, field(2, s(p)) if isinstance(p, str) else num(1, p)) for p in (1, 3, 'h', 'w'))
    tensor = num(1, 1) + field(2, dims)
    return field(1, s(name)) + field(2, field(1, tensor))

def model(scale):
    scales = num(1, 4) + num(2, 1) + field(8, s('scales')) + field(4, struct.pack('<4f', 1, 1, scale, scale))
    mode = field(1, s('mode')) + num(20, 3) + field(4, s('linear'))
    node = field(1, s('input')) + field(1, b'') + field(1, s('scales')) + field(2, s('output')) \
        + field(3, s('resize')) + field(4, s('Resize')) + field(5, mode)
    graph = field(1, node) + field(2, s('upscale')) + field(5, scales) \
        + field(11, value_info('input')) + field(12, value_info('output'))
    return num(1, 7) + field(7, graph) + field(8, field(1, b'') + num(2, 13))

raw = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main', 'res', 'raw')
os.makedirs(raw, exist_ok=True)
for name, scale in (('model_default_x4', 4), ('model_x2', 2), ('model_x4', 4)):
    with open(os.path.join(raw, name + '.onnx'), 'wb') as f:
        f.write(model(scale))
