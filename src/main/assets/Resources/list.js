// The listings matching the criteria of the search form or of a favourite search (window
// properties MarkaId, ModelId, Sehir, ...), a page at a time: while listings remain, the last row
// (value 0) brings the next page. Siralama.js sets the order.
Ti.include('utility.js');

var myWin = Titanium.UI.currentWindow;
var xhrIlanlar = Ti.Network.createHTTPClient();
var tableRowHeight = 75;
var siralamaKriteri = 'tarih';
var siralamaYonu = 'down';
var siralamaAcik = false;
var sayfa = 0;
var gosterilen = 0;
var SonucSayisi = 0;
var deleteRowIndex = null;
var evenRow = false;

function parametre(ad, deger)
{
	return ad + '=' + encodeURIComponent(deger == undefined ? '' : deger) + '&';
}

function listResults()
{
	if (deleteRowIndex != null) {
		tableview.deleteRow(deleteRowIndex);
		deleteRowIndex = null;
	}
	sayfa++;
	showIndicator('Yükleniyor...');
	var dataURL = appDataRootURL + 'mIlanList.ashx?' + parametre('marka', myWin.MarkaId) + parametre('model', myWin.ModelId)
		+ parametre('il', myWin.Sehir) + parametre('vites', myWin.VitesId) + parametre('yakit', myWin.YakitId)
		+ parametre('silindir', myWin.SilindirHacmiId) + parametre('motorgucu', myWin.MotorGucuId)
		+ parametre('yilmin', myWin.YilMin) + parametre('yilmax', myWin.YilMax) + parametre('fiyatmin', myWin.FiyatMin)
		+ parametre('fiyatmax', myWin.FiyatMax) + parametre('kmmin', myWin.KmMin) + parametre('kmmax', myWin.KmMax)
		+ parametre('siralama', siralamaKriteri) + parametre('yon', siralamaYonu) + 'sayfa=' + sayfa;
	xhrIlanlar.timeout = 10000;
	xhrIlanlar.open('POST', dataURL);
	xhrIlanlar.send([]);
}

function ilanSatiri(ilan)
{
	var resimLink = ilan.Resim1KucukLink;
	if (resimLink == '') {
		resimLink = 'http://www.carlistings.example/css/img/no-image.png';
	}
	var rowProduct = Ti.UI.createTableViewRow({className:'someClassName'});
	rowProduct.backgroundSelectedColor = '#ffbd25';
	rowProduct.backgroundColor = evenRow ? '#eef' : '#fff';
	evenRow = !evenRow;
	rowProduct.height = tableRowHeight;
	rowProduct.hasChild = false;
	rowProduct.value = ilan.ilanid;
	rowProduct.add(Ti.UI.createImageView({image:resimLink, top:17, left:2, height:40, width:53}));
	rowProduct.add(Ti.UI.createLabel({color:'#336699', text:ilan.modelyil + ' ' + ilan.sMarka + ' ' + ilan.sModel + ' ' + ilan.modeldetay,
		font:{fontSize:12, fontFamily:'Helvetica Neue', fontWeight:'bold'}, top:10, left:60, right:10, height:14, textAlign:'left'}));
	rowProduct.add(Ti.UI.createLabel({color:'#f00', text:ilan.FormattedKilometre + ' KM',
		font:{fontSize:11, fontFamily:'Helvetica Neue', fontWeight:'normal'}, top:30, left:60, height:14, width:'auto'}));
	rowProduct.add(Ti.UI.createLabel({color:'#1f1f1f', text:ilan.sIl + ',' + ilan.sYakitTuru + ',' + ilan.sVitesTipi,
		font:{fontSize:11, fontFamily:'Helvetica Neue', fontWeight:'normal'}, top:50, left:60, right:10, textAlign:'left', height:14}));
	rowProduct.add(Ti.UI.createLabel({color:'#1f1f1f', text:ilan.FormattedFiyat + ' ' + ilan.sParaBirimi,
		font:{fontSize:11, fontFamily:'Helvetica Neue', fontWeight:'bold'}, top:30, right:10, height:14, textAlign:'right'}));
	rowProduct.add(Ti.UI.createLabel({color:'#1f1f1f', text:ilan.sSite,
		font:{fontSize:11, fontFamily:'Helvetica Neue', fontWeight:'normal'}, top:50, right:10, height:14, textAlign:'right'}));
	return rowProduct;
}

xhrIlanlar.onerror = function(e)
{
	hideIndicator();
	alert("carlistings.example'a bağlanılamıyor. Lütfen internet bağlantınızı kontrol ediniz!");
};

xhrIlanlar.onload = function()
{
	try {
		var responseText = this.responseText;
		if (responseText == 'null') {
			alert('Aradığınız kriterlere uygun ilan bulunamadı!');
		}
		else {
			var parsedData = JSON.parse(responseText);
			SonucSayisi = parsedData.IlanSayi.sayi;
			sectionIlan.headerTitle = SonucSayisi + ' ilan bulundu';
			for (var i in parsedData.Ilan) {
				tableview.appendRow(ilanSatiri(parsedData.Ilan[i]));
				gosterilen++;
			}
			if (gosterilen < SonucSayisi) {
				var rowDaha = Ti.UI.createTableViewRow({className:'someClassName', height:40, backgroundColor:'#fff', hasChild:false, value:0});
				rowDaha.add(Ti.UI.createLabel({color:'#336699', text:'Daha fazla ilan...',
					font:{fontSize:12, fontFamily:'Helvetica Neue', fontWeight:'bold'}, top:7, left:10, right:10, height:26, textAlign:'center'}));
				tableview.appendRow(rowDaha);
			}
		}
		hideIndicator();
	}
	catch (E) {
		alert(E);
		hideIndicator();
	}
};

var btnSirala = Ti.UI.createButton({backgroundColor:'#336699', color:'#fff', title:'Sırala', top:5, right:10, width:90, height:30,
	font:{fontSize:13, fontFamily:'Helvetica Neue', fontWeight:'bold'}});
myWin.add(btnSirala);

var sectionIlan = Ti.UI.createTableViewSection({});
var tableview = Titanium.UI.createTableView({data:[sectionIlan], style:Titanium.UI.iPhone.TableViewStyle.GROUPED,
	top:40, bottom:adHeight, left:0, right:0, searchHidden:false, visible:true, scrollable:true});
myWin.add(tableview);

tableview.addEventListener('click', function(e)
{
	if (e.rowData.value != 0) {
		var win = Titanium.UI.createWindow({url:'detail.js', ilanid:e.rowData.value, barColor:'#2c2a2a'});
		Titanium.UI.currentTab.open(win, {animated:true});
	}
	else {
		deleteRowIndex = e.index;
		listResults();
	}
});

btnSirala.addEventListener('click', function()
{
	siralamaAcik = true;
	var win = Titanium.UI.createWindow({url:'Siralama.js', siralamaKriteri:siralamaKriteri, siralamaYonu:siralamaYonu});
	Titanium.UI.currentTab.open(win, {animated:true});
});

// Every list window hears this event; only the one that opened Siralama.js lists again.
Ti.App.addEventListener('siralamaWindowClosed', function(e)
{
	if (siralamaAcik) {
		siralamaAcik = false;
		siralamaKriteri = e.siralamaKriteri;
		siralamaYonu = e.siralamaYonu;
		sayfa = 0;
		gosterilen = 0;
		evenRow = false;
		sectionIlan = Ti.UI.createTableViewSection({});
		tableview.data = [sectionIlan];
		listResults();
	}
});

listResults();
addAnalytics(myWin, 'liste');
addMilReklam(myWin);
