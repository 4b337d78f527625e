#!/usr/bin/env python3
"""Stand-in for the Dapr sidecar and the dapr-service-vehicle service behind it: answers getByVin
from vehicles.json (data null for an unknown vin). Usage: vehicle_service.py [port], default 3500"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'vehicles.json')) as f:
    VEHICLES = {vehicle['vin']: vehicle for vehicle in json.load(f)}


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        if self.path != '/v1.0/invoke/dapr-service-vehicle/method/vehicle/getByVin':
            return self.send_error(404)
        vin = json.loads(self.rfile.read(int(self.headers['Content-Length']))).get('vin')
        body = json.dumps({'code': 200, 'data': VEHICLES.get(vin)}).encode()
        self.send_response(200)
        self.send_header('Content-Type', 'application/json')
        self.end_headers()
        self.wfile.write(body)


HTTPServer(('127.0.0.1', int(sys.argv[1]) if len(sys.argv) > 1 else 3500), Handler).serve_forever()
